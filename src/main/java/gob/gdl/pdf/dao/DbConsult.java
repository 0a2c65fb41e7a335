/*
 * Creates, seeds and queries the program's SQLite tables through the inherited conexion and
 * consulta fields. validaSiExisteBD creates any missing core table, and private seeders fill
 * tb_catalogo, tb_configuracion and tb_datospersonales with fixed rows. Most methods call
 * conectar() first and close consulta and conexion before returning, so each call works on its own
 * connection; the query methods that return a ResultSet leave closing to the caller. The JSON
 * imports replace tb_datospersonales or overwrite configuration text, and the personal-data resets
 * renumber tb_fundamentolegal.intDatoPersonal to follow the last personal-data number. SQL errors
 * are printed to stdout, and most also show a dialog, instead of being thrown.
 */
package gob.gdl.pdf.dao;

import gob.gdl.pdf.util.Tools;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each operation calls conectar() and then works on the inherited conexion field for prepared
 * statements and transactions, and on consulta for plain SQL text. The fields are shared by all
 * methods. When a method calls another method of this class partway through, such as consultar or
 * update, the inner call runs conectar() and closes consulta and conexion itself, so the outer
 * method cannot keep using its own statement afterwards. For this reason the import methods finish
 * and close their own work before calling those methods. Nothing here synchronizes access to the
 * shared fields.
 */
public class DbConsult extends DbConexion
{
    /**
     * Reports whether SQLite's schema table has an entry whose tbl_name equals the given name.
     * Several methods use it as a guard before querying or creating a table. For example,
     * existeTabla("tb_catalogo") on a new database file returns false, and validaSiExisteBD then
     * creates and seeds that table. Any SQLException is swallowed and reported as false, so a
     * broken connection looks the same as a missing table to every caller.
     */
    boolean existeTabla(String vchNombreTabla)
    {
        boolean existe = false;
        conectar();
        ResultSet resultado = null;
        try
        {
            // sqlite_master has one row per schema object, and for an index or trigger tbl_name
            // holds the table it belongs to; DISTINCT folds those into one row per table. The name
            // is bound, not concatenated. The '=' comparison uses SQLite's default binary
            // collation, so the match is case-sensitive: "TB_CATALOGO" would not find tb_catalogo.
            PreparedStatement psTabla = conexion.prepareStatement("select DISTINCT tbl_name from sqlite_master where tbl_name = ?");
            psTabla.setString(1, vchNombreTabla);
            resultado = psTabla.executeQuery();
            // One row is enough to prove the table exists, so the cursor is not read any further.
            if(resultado.next())
            {
                existe = true;
            }
        }
        catch(SQLException e)
        {
            // Si la consulta falla se considera que la tabla no existe
        }finally{
            try
            {
                resultado    = null;
                // Closes the shared plain statement and the connection this call opened, so the
                // next method starts from its own conectar(). An error while closing is only
                // printed, and the result already computed is still returned.
                consulta.close();
                conexion.close();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        return existe;
    }
    
    /**
     * Counts the rows of the given table whose given column equals the value, and reports whether
     * there is at least one. For example, existeRegistro("tb_catalogo", "vchCatalogo", "Salud")
     * builds SELECT COUNT(*) AS row FROM tb_catalogo WHERE vchCatalogo = ? and returns true once
     * the seed has run, because row 4 holds Salud. As in existeTabla, a failing query is swallowed
     * and reads as false, and the connection is closed before returning.
     */
    public boolean existeRegistro(String vchNombreTabla, String vchCampo, String vchValue)
    {
        boolean existe = false;
        conectar();
        ResultSet resultado = null;
        try
        {
            // Only the value is a bound parameter. The table and column names are pasted into the
            // SQL text as given, so they must be valid identifiers for the statement to prepare.
            // The alias row is the name that getInt reads below.
            PreparedStatement psRegistro = conexion.prepareStatement("select COUNT(*) AS row FROM "+vchNombreTabla+" WHERE "+vchCampo+" = ?");
            psRegistro.setString(1, vchValue);
            resultado = psRegistro.executeQuery();
            // COUNT(*) without GROUP BY always yields exactly one row, with 0 when nothing
            // matches. next() is therefore true on every successful query, and the count decides
            // the result: 0 gives false, 1 or more gives true.
            if(resultado.next())
            {
                if(resultado.getInt("row") > 0)
                {
                    existe = true;
                }
            }
        }
        catch(SQLException e)
        {
            // Si la consulta falla se considera que el registro no existe
        }finally{
            try
            {
                resultado    = null;
                consulta.close();
                conexion.close();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        return existe;
    }

    /**
     * Runs a read query, with the values bound to its ? marks in order, and returns its ResultSet.
     * It returns null when tb_catalogo is missing or the query fails. The statement and connection
     * that produced the ResultSet stay open; reading and closing it is up to the caller.
     */
    public ResultSet consultar(String sql, Object... parametros)
    {
        // This stays null on every path except a successful executeQuery, so callers must test for
        // null before reading. actualizaDatosPersonales and tb_datospersonales(JSONArray) do this.
        ResultSet resultado = null;
        // tb_catalogo serves as the marker for an initialised database. The query runs only when
        // that table exists, whatever tables the SQL itself reads.
        if(existeTabla("tb_catalogo"))
        {
            conectar();
            try
            {
                // conexion comes from the conectar() call just above. existeTabla has already
                // closed the previous connection and statement.
                resultado = preparar(sql, parametros).executeQuery();
            }
            catch(SQLException e)
            {
                // A failure is reported three times on stdout (message, SQLSTATE, vendor error
                // code) and once in a modal dialog, and the method then returns null. Nothing is
                // closed on this path.
                System.out.println("Mensaje:"+e.getMessage());
                System.out.println("Estado:"+e.getSQLState());
                System.out.println("Codigo del error:"+e.getErrorCode());
                JOptionPane.showMessageDialog(null, ""+e.getMessage());
            }
        }
        else
        {
            // When tb_catalogo is missing, the query does not run and the tables are built
            // instead: tb_catalogo gets its 18 categories, tb_datospersonales gets its 134 rows,
            // and then the user is told the data table was missing. The caller still gets null on
            // this call; a repeated call finds tb_catalogo and runs the query. If
            // tb_datospersonales already exists, its CREATE TABLE fails inside
            // tb_datospersonales() and that error is shown in a dialog too.
            tb_catalogo();
            tb_datospersonales();
            JOptionPane.showMessageDialog(null, "No existe la tabla de datos");
        }
        return resultado;
    }
    
    /**
     * Runs one SQL string as given on the plain statement. Despite the name, it accepts any
     * statement type, and it ignores whether the statement returned rows or an update count.
     * Nothing is bound, so any values must already be written into the text as SQL literals.
     * Errors go to stdout and to a dialog, and the connection is closed in every case.
     */
    public void insertar(String sql)
    {
        conectar();
        try
        {
            consulta.execute(sql);
        }
        catch(SQLException e)
        {
            System.out.println("Mensaje:"+e.getMessage());
            System.out.println("Estado:"+e.getSQLState());
            System.out.println("Codigo del error:"+e.getErrorCode());
            JOptionPane.showMessageDialog(null, ""+e.getMessage());
        }finally{
            try
            {
                consulta.close();
                conexion.close();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Prepares sql on the current connection with the values bound to its ? marks in order.
     */
    private PreparedStatement preparar(String sql, Object... parametros) throws SQLException
    {
        // Uses conexion directly and opens no connection itself, so it is only valid after
        // conectar(); consultar and update both call it right after conectar(). The returned
        // statement belongs to the caller.
        PreparedStatement psSql = conexion.prepareStatement(sql);
        for(int x = 0; x < parametros.length; x++)
        {
            // JDBC parameter indexes start at 1 while the array starts at 0, hence x + 1. For
            // example, preparar("UPDATE t SET a = ? WHERE b = ?", "x", 5) binds index 1 to "x" and
            // index 2 to 5, and setObject lets the driver pick the SQL type from each Java type.
            // With no values, as in update("DROP TABLE tb_controlversion"), the loop is skipped.
            psSql.setObject(x + 1, parametros[x]);
        }
        return psSql;
    }

    /**
     * Same as insertar except on failure: the message goes only to stdout, and no dialog is shown.
     * The values are bound to the ? marks of the SQL in order.
     */
    public void update(String sql, Object... parametros)
    {
        conectar();
        try
        {
            PreparedStatement psUpdate = preparar(sql, parametros);
            // execute() is used rather than executeUpdate(), so the same method serves DDL such as
            // DROP TABLE as well as INSERT and UPDATE. The update count is not read, so a
            // statement that matched no rows cannot be told apart from one that changed some.
            psUpdate.execute();
            psUpdate.close();
        }
        catch(SQLException e)
        {
            // Errors are only printed, so callers continue with their next step even if this
            // statement failed. For example, actualizaDatosPersonales goes on to recreate
            // tb_datospersonales after its DROP.
            System.out.println("Mensaje:"+e.getMessage());
            System.out.println("Estado:"+e.getSQLState());
            System.out.println("Codigo del error:"+e.getErrorCode());
        }finally{
            try
            {
                consulta.close();
                conexion.close();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Creates tb_catalogo, tb_fundamentolegal, tb_controlversion and tb_configuracion when they
     * are missing, in that order. It also rebuilds an existing tb_controlversion that lacks the
     * vchInstitucion column. tb_datospersonales is not checked here; consultar creates it when
     * tb_catalogo is missing, and actualizaDatosPersonales creates it. tb_sesion is created by
     * consultarSesion. Each existeTabla call opens and closes its own connection, so no connection
     * is held between steps.
     */
    public void validaSiExisteBD()
    {
        if(!existeTabla("tb_catalogo"))
        {
            tb_catalogo();
        }
        
        if(!existeTabla("tb_fundamentolegal"))
        {
            tb_fundamentolegal();
        }
        
        if(!existeTabla("tb_controlversion"))
        {
            tb_controlversion();
        }else{ //Actualiza SI EXISTE
            // This branch handles a tb_controlversion that exists. Its columns are listed, and if
            // vchInstitucion is absent the table is rebuilt with the current layout and the
            // configuration rows are brought up to date.
            try
            {
                ResultSet res   = consultarControlVersion("pragma table_info(\"tb_controlversion\")");
                // -1 means the column has not been seen yet. The flag becomes 0 on the first
                // match, and the scan stops there.
                int existeCampo = -1;
                while(res.next())
                {
                    // compareToIgnoreCase makes the test ignore case, in line with SQLite treating
                    // column names case-insensitively.
                    if(res.getString("name").compareToIgnoreCase("vchInstitucion") == 0 )
                    {
                        existeCampo = 0;
                        break;
                    }
                }
                
                try
                {
                    // These are the statement and connection that consultarControlVersion left
                    // open for the ResultSet. They are closed here, before update() and
                    // tb_controlversion() open connections of their own.
                    if(res!=null)
                    {
                        res.close();
                        consulta.close();
                        conexion.close();
                    }
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
        
                // Runs only for a table without vchInstitucion. After this block runs, the
                // recreated table has that column, so later calls skip the block and the rows
                // below are not inserted a second time.
                if(existeCampo == -1)
                {
                    // DROP TABLE discards every existing row, including any stored version row.
                    // tb_controlversion() then recreates the table with the new column and its
                    // single initial row, which has tynEstadoBD 0 and tynControl 1.
                    update("DROP TABLE tb_controlversion");
                    tb_controlversion();
                    
                    //Agrega valores nuevos a configuración
                    conectar();
                    // These statements run in order on one plain statement. The first failure
                    // jumps to the catch, so the remaining statements are skipped, while the ones
                    // already executed are not undone here. The two INSERTs add the parameters
                    // with intControl 4 and 5, using the same texts that tb_configuracion() seeds
                    // in a new database.
                    try
                    {
                        // The backslash-n escapes are Java escapes, so the SQL literal and the
                        // stored legend contain real line breaks. The escaped double quotes are
                        // stored as plain double-quote characters inside the single-quoted
                        // literal.
                        consulta.execute("INSERT INTO tb_configuracion(vchParametro, vchDescripcionParametro, intDescripcionParametro, intControl) values('leyendaLineamientoGenerales', '* \"LTAIPEJM: Ley de Transparencia y Acceso a la Información Pública del Estado de Jalisco y sus Municipios.\nLGMCDIEVP: Lineamientos Generales en Materia de Clasificación y Desclasificación de la Información, así como para la Elaboración de Versiones Públicas.\nLPDPPSOEJM: Ley de Protección de Datos Personales en Posesión de Sujetos Obligados en el Estado de Jalisco y sus Municipios.\"',0,4)");
                        consulta.execute("INSERT INTO tb_configuracion(vchParametro, vchDescripcionParametro, intDescripcionParametro, intControl) values('leyendaRealizadaDocumento', 'Realizada con el programa TEST DATA, Generador de Versiones Públicas, desarrollado por el Gobierno Municipal de Guadalajara y con la colaboración del Instituto de Transparencia, Información Pública y Protección de Datos Personales del Estado de Jalisco.',0,5)");
                        // Only the reserved legend is rewritten; leyendaClasificacionConfidencial,
                        // the other row with intControl 1, keeps its own text.
                        consulta.execute("UPDATE tb_configuracion SET vchDescripcionParametro = 'ELIMINADO <vchDescripcion>, <referencia> por ser considerado como información reservada de conformidad con el Artículo 17 de la LTAIPEJ y con <vchFundamentoLegal>' WHERE vchParametro = 'leyendaClasificacion'");
                        
                    }
                    catch(SQLException e)
                    {
                        System.out.println("Mensaje:"+e.getMessage());
                        System.out.println("Estado:"+e.getSQLState());
                        System.out.println("Codigo del error:"+e.getErrorCode());
                        JOptionPane.showMessageDialog(null, ""+e.getMessage());
                    }finally{
                        try
                        {
                            consulta.close();
                            conexion.close();
                        }
                        catch(Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
            }
            catch(Exception e)
            {
                // Catches everything from the rebuild path, including the NullPointerException
                // from a null ResultSet. It prints the exception without a dialog, and
                // validaSiExisteBD goes on to the tb_configuracion check.
                System.out.println(e.toString());
            }
        }
        
        // This check comes last. tb_configuracion is created here only when missing, together with
        // its 12 seeded parameters.
        if(!existeTabla("tb_configuracion"))
        {
            tb_configuracion();
        }
    }

    /**
     * Creates tb_catalogo and seeds 18 categories with fixed ids 1 to 18. The seeded
     * tb_datospersonales rows refer to these ids through id_Catalogo, so the ids must stay as they
     * are; the JSON import appends further categories after them. CREATE TABLE has no IF NOT
     * EXISTS, so calling this when the table exists ends in the error dialog and inserts nothing.
     */
    private void tb_catalogo()
    {
        conectar();
        try
        {
            consulta.execute("CREATE TABLE `tb_catalogo` (\n" +
                             "\t`id_Catalogo`\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                             "\t`vchCatalogo`\tTEXT\n" +
                             ");");
            
            // Each insert gives both columns by position. Writing an explicit id into an
            // AUTOINCREMENT column also raises the table's counter in sqlite_sequence, so the
            // first automatic id after this seed is 19.
            consulta.execute("insert into tb_catalogo values(1, 'Identificables')");
            consulta.execute("insert into tb_catalogo values(2, 'Origen')");
            // Of the 18 seeded ids, 3, 7, 8, 9, 11, 12 and 13 are not referenced by any seeded
            // tb_datospersonales row. The other eleven are each used by a block of that seed.
            consulta.execute("insert into tb_catalogo values(3, 'Pensamiento')");
            consulta.execute("insert into tb_catalogo values(4, 'Salud')");
            consulta.execute("insert into tb_catalogo values(5, 'Estatus Laboral')");
            consulta.execute("insert into tb_catalogo values(6, 'Patrimoniales')");
            consulta.execute("insert into tb_catalogo values(7, 'Estatus Legal')");
            consulta.execute("insert into tb_catalogo values(8, 'Educativos')");
            consulta.execute("insert into tb_catalogo values(9,'Migración')");
            consulta.execute("insert into tb_catalogo values(10,'Biometricos')");
            consulta.execute("insert into tb_catalogo values(11,'Resientes Generales')");
            consulta.execute("insert into tb_catalogo values(12,'Información Reservada')");
            consulta.execute("insert into tb_catalogo values(13,'Otros datos')");
            consulta.execute("insert into tb_catalogo values(14,'Electrónicos')");
            consulta.execute("insert into tb_catalogo values(15,'Ideológicos')");
            consulta.execute("insert into tb_catalogo values(16,'Administrativos y Jurisdiccionales')");
            consulta.execute("insert into tb_catalogo values(17,'Académicos')");
            consulta.execute("insert into tb_catalogo values(18,'Tránsito y Movimientos Migratorios')");
        }
        catch(SQLException e)
        {
            System.out.println("Mensaje:"+e.getMessage());
            System.out.println("Estado:"+e.getSQLState());
            System.out.println("Codigo del error:"+e.getErrorCode());
            JOptionPane.showMessageDialog(null, ""+e.getMessage());
        }finally{
            try
            {
                consulta.close();
                conexion.close();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Creates tb_fundamentolegal with no rows, since this class inserts none into it. Both
     * actualizaDatosPersonales and the JSON import overwrite its intDatoPersonal with numbers that
     * follow the last tb_datospersonales.intDatoPersonal. A second call fails into the dialog
     * because the table already exists.
     */
    private void tb_fundamentolegal()
    {
        conectar();
        try
        {
            consulta.execute("CREATE TABLE `tb_fundamentolegal` (\n" +
                             "\t`id_FundamentoLegal`\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                             "\t`intDatoPersonal`\tINTEGER,\n" +
                             "\t`vchFundamentoLegal`\tTEXT,\n" +
                             "\t`vchDescripcion`\tTEXT,\n" +
                             "\t`tynActivo`\tINTEGER,\n" +
                             "\t`tynTipoFundamento`\tINTEGER\n" +
                             ");");
        }
        catch(SQLException e)
        {
            System.out.println("Mensaje:"+e.getMessage());
            System.out.println("Estado:"+e.getSQLState());
            System.out.println("Codigo del error:"+e.getErrorCode());
            JOptionPane.showMessageDialog(null, ""+e.getMessage());
        }finally{
            try
            {
                consulta.close();
                conexion.close();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Runs the SQL text against the database only once tb_sesion exists. On a call made while the
     * table is missing, it creates tb_sesion and returns null without running the query, so the
     * caller sees null once and real results from the next call on. The returned ResultSet keeps
     * its statement and connection open, and the caller closes them, as validaSiExisteBD does for
     * consultarControlVersion.
     */
    public ResultSet consultarSesion(String sql)
    {
        ResultSet resultado = null;
        if(existeTabla("tb_sesion"))
        {
            conectar();
            try
            {
                // The plain statement runs the text without binding, so any values must already be
                // SQL literals inside sql.
                resultado = consulta.executeQuery(sql);
            }
            catch(SQLException e)
            {
                System.out.println("Mensaje:"+e.getMessage());
                System.out.println("Estado:"+e.getSQLState());
                System.out.println("Codigo del error:"+e.getErrorCode());
                JOptionPane.showMessageDialog(null, ""+e.getMessage());
            }
        }else{ //Si no existe la crea
            tb_sesion();
        }
        return resultado;
    }

    /**
     * Creates the empty session table. The extra spaces in some column lines are whitespace inside
     * the DDL and do not change the column names or types.
     */
    private void tb_sesion()
    {
        conectar();
        try
        {
            consulta.execute("CREATE TABLE `tb_sesion` (\n" +
                             "\t`id_Sesion`\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                             "\t`nombre`                TEXT,\n" +
                             "\t`primer_apellido`\tTEXT,\n" +
                             "\t`segundo_apellido`\tTEXT,\n" +
                             "\t`email`                 TEXT,\n" +
                             "\t`celular`               TEXT,\n" +
                             "\t`level`                 INTEGER,\n" +
                             "\t`idu`                   INTEGER,\n" +
                             "\t`fecha_registro`        TEXT,\n" +
                             "\t`tynActivo`             INTEGER\n" +
                             ");");
        }
        catch(SQLException e)
        {
            System.out.println("Mensaje:"+e.getMessage());
            System.out.println("Estado:"+e.getSQLState());
            System.out.println("Codigo del error:"+e.getErrorCode());
            JOptionPane.showMessageDialog(null, ""+e.getMessage());
        }finally{
            try
            {
                consulta.close();
                conexion.close();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Unlike consultar, consultarSesion and consultarConfiguracion, this method does not create a
     * missing table; it simply returns null. validaSiExisteBD calls it only after checking that
     * the table exists, so a null there comes from a failed query.
     */
    public ResultSet consultarControlVersion(String sql)
    {
        ResultSet resultado = null;
        if(existeTabla("tb_controlversion"))
        {
            conectar();
            try
            {
                resultado = consulta.executeQuery(sql);
            }
            catch(SQLException e)
            {
                System.out.println("Mensaje:"+e.getMessage());
                System.out.println("Estado:"+e.getSQLState());
                System.out.println("Codigo del error:"+e.getErrorCode());
                JOptionPane.showMessageDialog(null, ""+e.getMessage());
            }
        }
        return resultado;
    }
    
    /**
     * Creates tb_controlversion with the vchInstitucion column, whose absence triggers the rebuild
     * in validaSiExisteBD. It then inserts the one row the table starts with, whose vchVersion is
     * the text of Tools.strTituloSistema concatenated into the SQL literal. The method is public,
     * but if the table still exists its CREATE fails into the dialog and no row is inserted.
     */
    public void tb_controlversion()
    {
        conectar();
        try
        {
            consulta.execute("CREATE TABLE `tb_controlversion` (\n" +
                             "\t`id_ControlVersion`\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                             "\t`vchVersion`                TEXT,\n" +
                             "\t`vchInstitucion`                TEXT,\n" +
                             "\t`tynEstadoBD`                 INTEGER,\n" +
                             "\t`tynControl`                 INTEGER\n" +
                             ");");
            //Inserta el valor inicial de la tabla
            consulta.execute("INSERT INTO tb_controlversion(vchVersion, vchInstitucion, tynEstadoBD, tynControl) values('"+Tools.strTituloSistema+"','AYTOGDL',0,1)");
        }
        catch(SQLException e)
        {
            System.out.println("Mensaje:"+e.getMessage());
            System.out.println("Estado:"+e.getSQLState());
            System.out.println("Codigo del error:"+e.getErrorCode());
            JOptionPane.showMessageDialog(null, ""+e.getMessage());
        }finally{
            try
            {
                consulta.close();
                conexion.close();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Follows the same pattern as consultarSesion, but for tb_configuracion. When the table is
     * missing, it is created with its 12 default parameters and the call returns null without
     * running sql. Otherwise the text runs unbound, and the open ResultSet goes back to the caller
     * to read and close.
     */
    public ResultSet consultarConfiguracion(String sql)
    {
        ResultSet resultado = null;
        if(existeTabla("tb_configuracion"))
        {
            conectar();
            try
            {
                resultado = consulta.executeQuery(sql);
            }
            catch(SQLException e)
            {
                System.out.println("Mensaje:"+e.getMessage());
                System.out.println("Estado:"+e.getSQLState());
                System.out.println("Codigo del error:"+e.getErrorCode());
                JOptionPane.showMessageDialog(null, ""+e.getMessage());
            }
        }else{
            tb_configuracion();
        }
        return resultado;
    }
    
    /**
     * Creates the key-value table read through consultarConfiguracion and seeds 12 parameters.
     * vchParametro is the key. A value is held either as text in vchDescripcionParametro or as a
     * number in intDescripcionParametro. intControl groups the rows: 1 for the two classification
     * legends, 2 for seven colour, fill and text settings, 3 for getTema, and 4 and 5 for
     * leyendaLineamientoGenerales and leyendaRealizadaDocumento.
     */
    private void tb_configuracion()
    {
        conectar();
        try
        {
            consulta.execute("CREATE TABLE `tb_configuracion` (\n" +
                             "\t`id_Configuracion`\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                             "\t`vchParametro`          TEXT,\n" +
                             "\t`vchDescripcionParametro`        TEXT,\n" +
                             "\t`intDescripcionParametro`        INTEGER,\n" +
                             "\t`intControl`            INTEGER\n" +
                             ");");
            //Inserta los valores iniciales de configuración
            consulta.execute("INSERT INTO tb_configuracion(vchParametro, vchDescripcionParametro, intDescripcionParametro, intControl) values('leyendaClasificacion', 'ELIMINADO <vchDescripcion>, <referencia> por ser considerado como información reservada de conformidad con el Artículo 17.1 de la LTAIPEJM y con <vchFundamentoLegal>',0,1)");
            // Colours are stored as text of the form r=R,g=G,b=B with decimal channel values, here
            // 0 for each channel of the border. Any reader of these rows has to parse that text to
            // get a colour.
            consulta.execute("INSERT INTO tb_configuracion(vchParametro, vchDescripcionParametro, intDescripcionParametro, intControl) values('getColorBorde', 'r=0,g=0,b=0',0,2)");
            consulta.execute("INSERT INTO tb_configuracion(vchParametro, vchDescripcionParametro, intDescripcionParametro, intControl) values('getColorRelleno', 'r=255,g=255,b=255',0,2)");
            // getConRelleno holds a boolean as the text true.
            consulta.execute("INSERT INTO tb_configuracion(vchParametro, vchDescripcionParametro, intDescripcionParametro, intControl) values('getConRelleno', 'true',0,2)");
            consulta.execute("INSERT INTO tb_configuracion(vchParametro, vchDescripcionParametro, intDescripcionParametro, intControl) values('getColorTexto', 'r=0,g=0,b=0',0,2)");
            // getTamanioTexto keeps its value, 12, in the numeric column and leaves the text
            // empty. The text-valued rows around it have intDescripcionParametro 0 instead.
            consulta.execute("INSERT INTO tb_configuracion(vchParametro, vchDescripcionParametro, intDescripcionParametro, intControl) values('getTamanioTexto', '',12,2)");
            consulta.execute("INSERT INTO tb_configuracion(vchParametro, vchDescripcionParametro, intDescripcionParametro, intControl) values('getTipoFuenteTexto', 'Courier',0,2)");
            consulta.execute("INSERT INTO tb_configuracion(vchParametro, vchDescripcionParametro, intDescripcionParametro, intControl) values('getEstiloTexto', 'Normal',0,2)");
            // getTema is also numeric: intDescripcionParametro 2 is the selected value, and the
            // text only describes the setting.
            consulta.execute("INSERT INTO tb_configuracion(vchParametro, vchDescripcionParametro, intDescripcionParametro, intControl) values('getTema', 'Selecciona el tipo de tema en este caso es intControl 2 que hace referencia al color por defecto',2,3)");
            // The Java escapes put real line breaks and double-quote characters into this legend,
            // as in the matching INSERT in validaSiExisteBD.
            consulta.execute("INSERT INTO tb_configuracion(vchParametro, vchDescripcionParametro, intDescripcionParametro, intControl) values('leyendaLineamientoGenerales', '* \"LTAIPEJM: Ley de Transparencia y Acceso a la Información Pública del Estado de Jalisco y sus Municipios.\nLGMCDIEVP: Lineamientos Generales en Materia de Clasificación y Desclasificación de la Información, así como para la Elaboración de Versiones Públicas.\nLPDPPSOEJM: Ley de Protección de Datos Personales en Posesión de Sujetos Obligados en el Estado de Jalisco y sus Municipios.\"',0,4)");
            consulta.execute("INSERT INTO tb_configuracion(vchParametro, vchDescripcionParametro, intDescripcionParametro, intControl) values('leyendaRealizadaDocumento', 'Realizada con el programa TEST DATA, Generador de Versiones Públicas, desarrollado por el Gobierno Municipal de Guadalajara y con la colaboración del Instituto de Transparencia, Información Pública y Protección de Datos Personales del Estado de Jalisco.',0,5)");
            // This is the second row with intControl 1.
            consulta.execute("INSERT INTO tb_configuracion(vchParametro, vchDescripcionParametro, intDescripcionParametro, intControl) values('leyendaClasificacionConfidencial', 'ELIMINADO <vchDescripcion>, <referencia> por ser considerado como información confidencial de conformidad con el Artículo 3.2 fracción II inciso a) de la LTAIPEJM y con <vchFundamentoLegal>',0,1)");
            
        }
        catch(SQLException e)
        {
            System.out.println("Mensaje:"+e.getMessage());
            System.out.println("Estado:"+e.getSQLState());
            System.out.println("Codigo del error:"+e.getErrorCode());
            JOptionPane.showMessageDialog(null, ""+e.getMessage());
        }finally{
            try
            {
                consulta.close();
                conexion.close();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resets tb_datospersonales to the built-in 134 rows, then renumbers every tb_fundamentolegal
     * row so that its intDatoPersonal follows the last personal-data number. For example, with
     * legal bases 3 and 7, the last seeded row has intDatoPersonal 134, so basis 3 gets 135 and
     * basis 7 gets 136. Each step opens and closes its own connection, so a failure partway leaves
     * the earlier steps in place.
     */
    public void actualizaDatosPersonales()
    {
        if(existeTabla("tb_datospersonales"))
        {
            // Dropping the table, rather than deleting its rows, also removes its sqlite_sequence
            // entry. The reseeded rows therefore get id_DatosPersonales 1 to 134 in insert order.
            update("DROP TABLE tb_datospersonales");
        }
        // This runs even when the drop was skipped because the table was absent, so a missing
        // table is created as well.
        tb_datospersonales();
        
        ResultSet res       = null;
        int intDatoPersonal = 0;
        try
        {
            String arrFundamento                  = "";
            // consultar checks tb_catalogo first and returns null when it is missing. In that case
            // the null test below skips building the list, and the renumbering does not run.
            res                                   = consultar("SELECT id_FundamentoLegal FROM tb_fundamentolegal ORDER BY id_FundamentoLegal;");
            if(res!=null)
            {
                int a = 0;
                while(res.next())
                {
                    // a++ > 0 is false only for the first row, so the separator goes between ids
                    // and never in front: ids 3 and 7 give "3;7".
                    if(a++>0)
                    {
                        arrFundamento += ";";   
                    }
                    arrFundamento     += res.getInt("id_FundamentoLegal");
                }
                // consultar leaves its statement and connection open, so they are closed here
                // before the next consultar() call.
                res.close();
                consulta.close();
                conexion.close();
            }
            // An empty list means tb_fundamentolegal has no rows, or its query did not run, so
            // there is nothing to renumber.
            if(arrFundamento.trim().length()>0)
            {
                // Orders by id_DatosPersonales, which is insert order, not by intDatoPersonal, and
                // keeps the number from the last inserted row; after the reseed that number is
                // 134. If the table is empty, the loop never runs, intDatoPersonal stays 0 and the
                // numbering starts at 1.
                res               = consultar("SELECT intDatoPersonal FROM tb_datospersonales ORDER BY id_DatosPersonales DESC LIMIT 1");
                if(res!=null)
                {
                    while(res.next())
                    {
                        intDatoPersonal = res.getInt("intDatoPersonal");
                    }
                    res.close();
                    consulta.close();
                    conexion.close();
                }
                // Splitting "3;7" gives "3" and "7". Each element is an integer written by getInt,
                // so it can be placed into the SQL text as a number.
                String[] lstIdFundamento = arrFundamento.split(";");
                for(int x= 0, y = lstIdFundamento.length;x<y;x++)
                {
                    // ++intDatoPersonal increments before use, so the first basis gets last + 1
                    // and each later one the next number, in id order. Each update() call opens
                    // and closes a connection of its own and only prints its errors, so one
                    // failing statement does not stop the rest.
                    update("UPDATE tb_fundamentolegal SET intDatoPersonal = "+(++intDatoPersonal)+" WHERE id_FundamentoLegal = "+lstIdFundamento[x]);
                }
            }
        }
        catch(Exception e)
        {
            // Catches any exception from the steps above, such as an SQLException from next() or
            // getInt. It prints the message and asks the user in a dialog to check.
            System.out.println(e.getMessage());
            JOptionPane.showMessageDialog(null, "Error:"+e.getMessage()+"\nVerifique");
        }finally{
            try
            {
                // Only the ResultSet is closed here. Each connection used in this method was
                // closed above or by the method that opened it.
                if(res!=null)
                {
                    res.close();
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Replaces the whole contents of tb_datospersonales with the array's rows, in array order, and
     * creates any category named there that tb_catalogo lacks; it then renumbers
     * tb_fundamentolegal as actualizaDatosPersonales does. Each element needs the keys
     * vchCatalogo, intDatosPersonales, vchDatoPersonal, vchDescripcion and vchFundamento, and
     * tynActivo is always written as 1. An empty array leaves the table empty; no last row is
     * found, so the legal bases are then numbered from 1.
     */
    public void tb_datospersonales(JSONArray arrDatosPersonales)
    {
        conectar();
        String vchCatalogo  = "";
        int id_Catalogo     = 0;
        ResultSet res       = null;
        try
        {
            // This empties the table and then deletes its sqlite_sequence entry, which resets the
            // AUTOINCREMENT counter. The rows inserted below then get id_DatosPersonales 1, 2, 3
            // and so on, in array order. The renumbering step at the end relies on this: after the
            // reset, the row with the highest id is the last array element. The deletes and inserts
            // form one transaction, so a failed import leaves the table as it was.
            conexion.setAutoCommit(false);
            consulta.execute("DELETE FROM tb_datospersonales");
            consulta.execute("DELETE FROM sqlite_sequence WHERE name='tb_datospersonales'");
            // The three statements are prepared once on the import connection and reused for every
            // element, with only the bound values changing. LIKE in SQLite matches ASCII letters
            // without regard to case and treats % and _ in the bound name as wildcards.
            PreparedStatement psBuscaCatalogo  = conexion.prepareStatement("SELECT id_Catalogo FROM tb_catalogo WHERE vchCatalogo LIKE ?");
            PreparedStatement psInsertaCatalogo = conexion.prepareStatement("INSERT INTO tb_catalogo(vchCatalogo)VALUES(?)");
            PreparedStatement psInsertaDato     = conexion.prepareStatement("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(?, ?, ?, ?, ?, 1)");
            for(int x = 0, y = arrDatosPersonales.length(); x < y; x++)
            {
                JSONObject data = arrDatosPersonales.getJSONObject(x);
                // The category is looked up only for the first element, while id_Catalogo is still
                // 0, and when the name differs, ignoring case, from the previous lookup's name.
                // Elements grouped by category therefore need one lookup per group: for Salud,
                // salud, Nuevo, the first two share one lookup and Nuevo gets its own. A category
                // that comes back after another group is looked up again and found, not inserted
                // again.
                if(id_Catalogo == 0 || data.getString("vchCatalogo").compareToIgnoreCase(vchCatalogo) != 0)
                {
                    vchCatalogo = data.getString("vchCatalogo");
                    psBuscaCatalogo.setString(1, vchCatalogo);
                    res         = psBuscaCatalogo.executeQuery();
                    boolean existeCatalogo = false;
                    // If several catalog rows match, the loop keeps the id of the last row
                    // returned.
                    while(res.next())
                    {
                        id_Catalogo = res.getInt("id_Catalogo");
                        existeCatalogo = true;
                    }
                    // An unknown category is inserted with an automatic id, and the highest id is
                    // then read back as its id; with only the 18 seeded categories, that id is 19.
                    // The insert happens inside the import transaction, so the new category is
                    // rolled back together with the rest if the import fails.
                    if(!existeCatalogo)
                    {
                        psInsertaCatalogo.setString(1, vchCatalogo);
                        psInsertaCatalogo.executeUpdate();
                        res = consulta.executeQuery("SELECT id_Catalogo FROM tb_catalogo ORDER BY id_Catalogo DESC LIMIT 1");
                        while(res.next())
                        {
                            id_Catalogo = res.getInt("id_Catalogo");
                        }
                    }
                }
                // The JSON key "intDatosPersonales", in the plural, fills the column
                // intDatoPersonal. getString and getInt throw the unchecked JSONException on a
                // missing key or a wrong type. The SQLException handler does not catch it, so it
                // leaves the method after the finally block, which closes the connection before
                // the commit: the earlier deletes and inserts are rolled back.
                psInsertaDato.setInt(1, data.getInt("intDatosPersonales"));
                // id_Catalogo is the id found or created for this element, or the one carried over
                // from the previous element of the same category.
                psInsertaDato.setInt(2, id_Catalogo);
                psInsertaDato.setString(3, data.getString("vchDatoPersonal"));
                psInsertaDato.setString(4, data.getString("vchDescripcion"));
                psInsertaDato.setString(5, data.getString("vchFundamento"));
                psInsertaDato.executeUpdate();
            }
            // These statements and the import's connection are closed before consultar() and
            // update() run below. Those methods call conectar() themselves.
            psBuscaCatalogo.close();
            psInsertaCatalogo.close();
            psInsertaDato.close();
            // The commit comes only after every element has been inserted, so the DELETEs above
            // and all the inserts take effect together.
            conexion.commit();
            consulta.close();
            conexion.close();
            
            // From here the method repeats the renumbering in actualizaDatosPersonales, through
            // consultar() and update(), each on a connection of its own. The last row is now the
            // last array element, so that element's intDatosPersonales value is the base: if it
            // was 80, the legal bases get 81, 82 and so on, in id order.
            int intDatoPersonal   = 0;
            String arrFundamento  = "";
            res                   = consultar("SELECT id_FundamentoLegal FROM tb_fundamentolegal ORDER BY id_FundamentoLegal");
            if(res!=null)
            {
                int a = 0;
                while(res.next())
                {
                    if(a++>0)
                    {
                        arrFundamento += ";";   
                    }
                    arrFundamento     += res.getInt("id_FundamentoLegal");
                }
                res.close();
                consulta.close();
                conexion.close();
            }
            // Skipped when tb_fundamentolegal has no rows or when consultar returned null.
            if(arrFundamento.trim().length()>0)
            {
                res               = consultar("SELECT intDatoPersonal FROM tb_datospersonales ORDER BY id_DatosPersonales DESC LIMIT 1");
                if(res!=null)
                {
                    while(res.next())
                    {
                        intDatoPersonal = res.getInt("intDatoPersonal");
                    }
                    res.close();
                    consulta.close();
                    conexion.close();
                }
                String[] lstIdFundamento = arrFundamento.split(";");
                for(int x= 0, y = lstIdFundamento.length;x<y;x++)
                {
                    update("UPDATE tb_fundamentolegal SET intDatoPersonal = "+(++intDatoPersonal)+" WHERE id_FundamentoLegal = "+lstIdFundamento[x]);
                }
            }

        }
        catch(SQLException e)
        {
            // An SQLException from the import or from the renumbering lands here. A failure before
            // the commit leaves the transaction uncommitted when the finally block closes the
            // connection. A failure after the commit leaves the imported rows in place and stops
            // the renumbering partway.
            System.out.println("Mensaje:"+e.getMessage());
            System.out.println("Estado:"+e.getSQLState());
            System.out.println("Codigo del error:"+e.getErrorCode());
            JOptionPane.showMessageDialog(null, ""+e.getMessage());
        }finally{
            try
            {
                // Closes whatever the shared fields hold at this point. After the renumbering,
                // consultar and update have already closed them, and JDBC defines close on an
                // already closed Statement or Connection as having no effect.
                consulta.close();
                conexion.close();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Overwrites the text value of each configuration parameter named in the array: the element's
     * vchParametro selects the row, and its vchDescripcion becomes vchDescripcionParametro. Only
     * existing rows change; a name that matches no row updates nothing and adds no row. No
     * transaction is opened here, and this method does not undo updates that ran before a failing
     * element. A missing key throws JSONException, which the SQLException catch does not handle,
     * so it leaves the method after the finally block.
     */
    public void tb_configuracion(JSONArray arrDatosConfiguracion)
    {
        conectar();
        try
        {
            // LIKE matches the key without regard to ASCII case, so a value sent for getcolorborde
            // updates getColorBorde. The numeric column intDescripcionParametro is never written,
            // so getTamanioTexto and getTema cannot be changed this way.
            PreparedStatement psConfiguracion = conexion.prepareStatement("UPDATE tb_configuracion SET vchDescripcionParametro = ? WHERE vchParametro LIKE ?");
            for(int x= 0, y = arrDatosConfiguracion.length();x<y;x++)
            {
                JSONObject data = arrDatosConfiguracion.getJSONObject(x);
                psConfiguracion.setString(1, data.getString("vchDescripcion"));
                psConfiguracion.setString(2, data.getString("vchParametro"));
                // The row count returned by executeUpdate is not checked.
                psConfiguracion.executeUpdate();
            }
            psConfiguracion.close();
        }
        catch(SQLException e)
        {
            System.out.println("Mensaje:"+e.getMessage());
            System.out.println("Estado:"+e.getSQLState());
            System.out.println("Codigo del error:"+e.getErrorCode());
            JOptionPane.showMessageDialog(null, ""+e.getMessage());
        }finally{
            try
            {
                consulta.close();
                conexion.close();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates tb_datospersonales and seeds 134 rows whose intDatoPersonal runs from 1 to 134 in
     * insert order. Every row is active (tynActivo 1) and tied to a tb_catalogo id. In a freshly
     * created table, id_DatosPersonales also starts at 1, so each seeded row's id equals its
     * intDatoPersonal. If the table already exists, the CREATE fails into the dialog and nothing
     * is inserted.
     */
    private void tb_datospersonales()
    {
        conectar();
        try
        {
            consulta.execute("CREATE TABLE `tb_datospersonales` (\n" +
                             "\t`id_DatosPersonales`\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                             "\t`intDatoPersonal`\tINTEGER,\n" +
                             "\t`id_Catalogo`\tINTEGER,\n" +
                             "\t`vchDatoPersonal`\tTEXT,\n" +
                             "\t`vchDescripcion`\tTEXT,\n" +
                             "\t`vchFundamento`\tTEXT,\n" +
                             "\t`tynActivo`\tINTEGER\n" +
                             ");");
            
            // Rows 1 to 31 use category 1. Inside a single-quoted SQL literal each pair of quotes
            // stands for one quote character, so the four quotes on each side of a are stored as
            // two quote characters. vchDescripcion keeps the <referencia> token and ends with a
            // space, while vchFundamento holds the text that follows it; nothing in this class
            // joins the two or substitutes the token.
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(1, 1, 'Nombre de un Particular', 'ELIMINADO el nombre de un Particular completo, <referencia>por ser un dato identificativo de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 1 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(2, 1, 'Alias', 'ELIMINADO el alias, <referencia>por ser un dato identificativo de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 1 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(3, 1, 'Pseudónimo', 'ELIMINADO el pseudónimo, <referencia>por ser un dato identificativo de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 1 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(4, 1, 'Domicilio Particular', 'ELIMINADO el domicilio de un particular, <referencia>por ser un dato identificativo de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 1 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(5, 1, 'Código Postal de un Particular', 'ELIMINADO el  Código Postal de un Particular, <referencia>por ser un dato identificativo de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 1 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(6, 1, 'Número de teléfono fijo de un particular', 'ELIMINADO el número de teléfono fijo de un particular, <referencia>por ser un dato identificativo de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 1 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(7, 1, 'Número de teléfono celular de un particular', 'ELIMINADO el número de teléfono celular de un particular, <referencia>por ser un dato identificativo de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 1 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(8, 1, 'Firma de un particular', 'ELIMINADO la firma de un particular, <referencia>por ser un dato identificativo de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 1 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(9, 1, 'Clave de Registro Federal de Contribuyentes (RFC)', 'ELIMINADO la clave de Registro Federal de Contribuyentes (RFC), <referencia>por ser un dato identificativo de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 1 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(10, 1, 'Clave Única de Registro de Población (CURP)', 'ELIMINADO la clave Única de Registro de Población (CURP), <referencia>por ser un dato identificativo de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 1 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(11, 1, 'Clave Única de Identificación Permanente (CUIP)', 'ELIMINADO la clave Única de Identificación Permanente (CUIP), <referencia>por ser un dato identificativo de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 1 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(12, 1, 'Certificación Única Policial (CUP)', 'ELIMINADO la Certificación Única Policial (CUP), <referencia>por ser un dato identificativo de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 1 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(13, 1, 'Clave de elector', 'ELIMINADO la Clave de elector, <referencia>por ser un dato identificativo de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 1 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(14, 1, 'Sección electoral', 'ELIMINADO la Sección electoral, <referencia>por ser un dato identificativo de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 1 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(15, 1, 'Código de Identificación de credencial de elector (CIC)', 'ELIMINADO el Código de Identificación de credencial de elector (CIC), <referencia>por ser un dato identificativo de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 1 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(16, 1, 'Código de barras y digital', 'ELIMINADO el Código de barras y digital , <referencia>por ser un dato identificativo de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 1 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(17, 1, 'Cifrado (número de control óptico) credencial para votar', 'ELIMINADO el Cifrado (número de control óptico) de una credencial para votar, <referencia>por ser un dato identificativo de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 1 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(18, 1, 'Fotografía de un particular', 'ELIMINADO la fotografía de un particular, <referencia>por ser un dato identificativo de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 1 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(19, 1, 'Fotografía fantasma de un particular', 'ELIMINADO la Fotografía fantasma de un particular, <referencia>por ser un dato identificativo de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 1 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(20, 1, 'Número de OCR (reconocimiento óptico de caracteres) credencial para votar parte posterior', 'ELIMINADO el número de OCR (reconocimiento óptico de caracteres) credencial para votar parte posterior, <referencia>por ser un dato identificativo de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 1 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(21, 1, 'Localidad, sección de credencial para votar', 'ELIMINADO la localidad, sección de credencial para votar, <referencia>por ser un dato identificativo de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 1 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(22, 1, 'Espacios necesarios para marcar el año y la elección de credencial para votar', 'ELIMINADO los espacios necesarios para marcar el año y la elección de credencial para votar, <referencia>por ser un dato identificativo de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 1 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(23, 1, 'Matrícula del servicio militar nacional', 'ELIMINADO la matrícula del servicio militar nacional, <referencia>por ser un dato identificativo de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 1 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(24, 1, 'Lugar de nacimiento', 'ELIMINADO el lugar de nacimiento, <referencia>por ser un dato identificativo de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 1 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(25, 1, 'Fecha de nacimiento', 'ELIMINADO  la fecha de nacimiento, <referencia>por ser un dato identificativo de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 1 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(26, 1, 'Elementos de Registro de las Actas de Registro Civil (número de certificado de nacimiento, entidad, municipio y fecha de registro, libro y número de acta)', 'ELIMINADO  los Elementos de Registro de las Actas de Registro Civil (número de certificado de nacimiento, entidad, municipio y fecha de registro, libro y número de acta), <referencia>por ser un dato identificativo de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 1 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(27, 1, 'Nacionalidad', 'ELIMINADO la nacionalidad, <referencia>por ser un dato identificativo de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 1 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(28, 1, 'Edad', 'ELIMINADO la edad, <referencia>por ser un dato identificativo de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 1 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(29, 1, 'Estado Civil', 'ELIMINADO el estado civil, <referencia>por ser un dato identificativo de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 1 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(30, 1, 'Número de licencias de conducir', 'ELIMINADO el número de licencias de conducir, <referencia>por ser un dato identificativo de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 1 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(31, 1, 'Sexo o género', 'ELIMINADO el sexo o generó, <referencia>por ser un dato identificativo de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 1 de los LGMCDIEVP', 1)");
            // Rows 32 to 40 use category 2, and their vchFundamento ends in numeral 2.
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(32, 2, 'Origen geográfico', 'ELIMINADO el  origen geográfico, <referencia>por ser un dato de origen de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 2 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(33, 2, 'Etnia', 'ELIMINADO la etnia, <referencia>por ser un dato de origen de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 2 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(34, 2, 'Raza', 'ELIMINADO la raza, <referencia>por ser un dato de origen de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 2 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(35, 2, 'Color de piel', 'ELIMINADO el color de piel, <referencia>por ser un dato de origen de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 2 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(36, 2, 'Color de ojos', 'ELIMINADO el color de ojos, <referencia>por ser un dato de origen de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 2 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(37, 2, 'Color y tipo de cabello', 'ELIMINADO el color y tipo de cabello, <referencia>por ser un dato de origen de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 2 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(38, 2, 'Tipo de Sangre', 'ELIMINADO el tipo de sangre, <referencia>por ser un dato de origen de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 2 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(39, 2, 'Estatura', 'ELIMINADO la estatura, <referencia>por ser un dato de origen de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 2 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(40, 2, 'Complexión Física', 'ELIMINADO la complexión física, <referencia>por ser un dato de origen de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 2 de los LGMCDIEVP', 1)");
            // Rows 41 to 48 use category 15, so intDatoPersonal order and category id order
            // differ; nothing in this class requires the blocks to follow category ids.
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(41, 15, 'Ideología', 'ELIMINADO la ideología, <referencia>por ser un dato ideológico de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 3 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(42, 15, 'Creencias', 'ELIMINADO las creencias, <referencia>por ser un dato ideológico de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 3 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(43, 15, 'Opinión política', 'ELIMINADO la opinión política, <referencia>por ser un dato ideológico de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 3 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(44, 15, 'Afiliación política', 'ELIMINADO la afiliación política, <referencia>por ser un dato ideológico de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 3 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(45, 15, 'Opinión pública', 'ELIMINADO la opinión pública, <referencia>por ser un dato ideológico de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 3 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(46, 15, 'Afiliación sindical', 'ELIMINADO la  afiliación sindical, <referencia>por ser un dato ideológico de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 3 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(47, 15, 'Religión', 'ELIMINADO la religión, <referencia>por ser un dato ideológico de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 3 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(48, 15, 'Convicción filosófica', 'ELIMINADO la convicción filosófica, <referencia>por ser un dato ideológico de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 3 de los LGMCDIEVP', 1)");
            // Rows 49 to 65 use category 4.
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(49, 4, 'Expediente clínico de cualquier atención médica', 'ELIMINADO el expediente clínico de cualquier atención médica, <referencia>por ser un dato sobre la salud de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 4 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(50, 4, 'Historial médico', 'ELIMINADO el historial médico, <referencia>por ser un dato sobre la salud de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 4 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(51, 4, 'Referencias o descripción de sintomatologías', 'ELIMINADO las referencias o descripción de sintomatologías, <referencia>por ser un dato sobre la salud de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 4 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(52, 4, 'Enfermedades', 'ELIMINADO las enfermedades, <referencia>por ser un dato sobre la salud de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 4 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(53, 4, 'Incapacidad Médica', 'ELIMINADO la Incapacidad Médica, <referencia>por ser un dato sobre la salud de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 4 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(54, 4, 'Discapacidades', 'ELIMINADO las discapacidades, <referencia>por ser un dato sobre la salud  de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 4 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(55, 4, 'Intervenciones quirúrgicas', 'ELIMINADO las intervenciones quirúrgicas, <referencia>por ser un dato sobre la salud de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 4 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(56, 4, 'Vacunas', 'ELIMINADO las vacunas, <referencia>por ser un dato sobre la salud de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 4 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(57, 4, 'Causa de defunción', 'ELIMINADO las causa de defunción, <referencia>por ser un dato sobre la salud de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 4 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(58, 4, 'Consumo de estupefacientes', 'ELIMINADO el consumo de estupefacientes, <referencia>por ser un dato sobre la salud de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 4 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(59, 4, 'Uso de aparatos oftalmológicos', 'ELIMINADO  el uso de aparatos oftalmológicos, <referencia>por ser un dato sobre la salud de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 4 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(60, 4, 'Uso de aparatos ortopédicos', 'ELIMINADO el uso de aparatos ortopédicos, <referencia>por ser un dato sobre la salud de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 4 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(61, 4, 'Uso de aparatos auditivos', 'ELIMINADO el uso de aparatos auditivos, <referencia>por ser un dato sobre la salud de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 4 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(62, 4, 'Uso de Prótesis', 'ELIMINADO el uso de Prótesis, <referencia>por ser un dato sobre la salud de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 4 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(63, 4, 'Estado físico', 'ELIMINADO el estado físico, <referencia>por ser un dato sobre la salud de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 4 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(64, 4, 'Estado mental', 'ELIMINADO el estado mental, <referencia>por ser un dato sobre la salud de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 4 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(65, 4, 'Información sobre la vida sexual', 'ELIMINADO la Información sobre la vida sexual, <referencia>por ser un dato sobre la salud de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 4 de los LGMCDIEVP', 1)");
            // Rows 66 to 77 use category 5.
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(66, 5, 'Número de seguridad social', 'ELIMINADO el número de seguridad social, <referencia>por ser un dato laboral de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 5 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(67, 5, 'Documentos de Reclutamiento', 'ELIMINADO los documentos de reclutamiento, <referencia>por ser un dato laboral de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 5 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(68, 5, 'Documentos de selección', 'ELIMINADO los documentos de selección, <referencia>por ser un dato laboral de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 5 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(69, 5, 'Nombramientos de un particular', 'ELIMINADO el nombramiento de un particular, <referencia>por ser un dato laboral de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 5 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(70, 5, 'Incidencias', 'ELIMINADO las incidencias, <referencia>por ser un dato laboral de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 5 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(71, 5, 'Capacitación de un particular', 'ELIMINADO la capacitación de un particular, <referencia>por ser un dato laboral de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 5 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(72, 5, 'Actividades extracurriculares', 'ELIMINADO las actividades extracurriculares, <referencia>por ser un dato laboral de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 5 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(73, 5, 'Referencias laborales', 'ELIMINADO las referencias laborales, <referencia>por ser un dato laboral de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 5 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(74, 5, 'Referencias Personales', 'ELIMINADO las referencias Personales, <referencia>por ser un dato laboral de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 5 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(75, 5, 'Solicitud de empleo', 'ELIMINADO la solicitud de empleo, <referencia>por ser un dato laboral de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 5 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(76, 5, 'código de afiliado al Instituto de pensiones', 'ELIMINADO el código de afiliado al Instituto de pensiones, <referencia>por ser un dato laboral de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 5 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(77, 5, 'Hoja de servicio', 'ELIMINADO la hoja de servicio, <referencia>por ser un dato laboral de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 5 de los LGMCDIEVP', 1)");
            // Rows 78 to 101, 24 rows in all, use category 6.
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(78, 6, 'Bienes muebles de un particular', 'ELIMINADO los bienes muebles de un particular, <referencia>por ser un dato patrimonial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 6 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(79, 6, 'Bienes inmuebles de un particular', 'ELIMINADO los bienes inmuebles de un particular, <referencia>por ser un dato patrimonial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 6 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(80, 6, 'Régimen fiscal', 'ELIMINADO el régimen fiscal, <referencia>por ser un dato patrimonial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 6 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(81, 6, 'Obligaciones fiscales', 'ELIMINADO las obligaciones fiscales, <referencia>por ser un dato patrimonial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 6 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(82, 6, 'Declaración fiscal', 'ELIMINADO la declaración fiscal, <referencia>por ser un dato patrimonial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 6 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(83, 6, 'Historial crediticio', 'ELIMINADO el historial crediticio, <referencia>por ser un dato patrimonial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 6 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(84, 6, 'Ingresos de un particular', 'ELIMINADO los ingresos, <referencia>por ser un dato patrimonial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 6 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(85, 6, 'Egresos de un particular', 'ELIMINADO los egresos, <referencia>por ser un dato patrimonial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 6 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(86, 6, 'Cuentas bancarias de un particular', 'ELIMINADO las cuentas bancarias de un particular, <referencia>por ser un dato patrimonial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 6 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(87, 6, 'Clave interbancaria de un particular', 'ELIMINADO la clave interbancaria de un particular, <referencia>por ser un dato patrimonial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 6 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(88, 6, 'Número de Tarjeta bancaria', 'ELIMINADO el número de Tarjeta bancaria, <referencia>por ser un dato patrimonial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 6 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(89, 6, 'Código de cliente bancario de un particular', 'ELIMINADO el código de cliente bancario de un particular, <referencia>por ser un dato patrimonial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 6 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(90, 6, 'Seguros', 'ELIMINADO el seguros, <referencia>por ser un dato patrimonial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 6 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(91, 6, 'Fianzas', 'ELIMINADO la fianzas, <referencia>por ser un dato patrimonial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 6 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(92, 6, 'Servicios contratados', 'ELIMINADO los servicios contratados, <referencia>por ser un dato patrimonial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 6 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(93, 6, 'Inversiones', 'ELIMINADO las inversiones, <referencia>por ser un dato patrimonial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 6 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(94, 6, 'Beneficiarios de un acto particular', 'ELIMINADO los beneficiarios de un acto particular, <referencia>por ser un dato patrimonial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 6 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(95, 6, 'Dependientes Económicos', 'ELIMINADO los dependientes Económicos, <referencia>por ser un dato patrimonial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 6 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(96, 6, 'Medidas y colindancias de una parcela', 'ELIMINADO las medidas y colindancias de una parcela, <referencia>por ser un dato patrimonial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 6 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(97, 6, 'Deducciones personales contenidas en recibos de pago', 'ELIMINADO las deducciones personales contenidas en recibos de pago, <referencia>por ser un dato patrimonial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 6 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(98, 6, 'Cadena original de comprobante fiscal', 'ELIMINADO la cadena original de comprobante fiscal, <referencia>por ser un dato patrimonial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 6 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(99, 6, 'Cuenta Predial de un particular', 'ELIMINADO la cuenta predial de un particular, <referencia>por ser un dato patrimonial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 6 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(100, 6, 'Matrícula automotriz', 'ELIMINADO la matrícula automotriz de un particular, <referencia>por ser un dato patrimonial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 6 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(101, 6, 'Decisiones Patrimoniales', 'ELIMINADO las decisiones Patrimoniales, <referencia>por ser un dato patrimonial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 6 de los LGMCDIEVP', 1)");
            // Rows 102 and 103 use category 16.
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(102, 16, 'La información relativa a una persona que se encuentre sujeta a un procedimiento administrativo seguido en forma de juicio o jurisdiccional en materia laboral, civil, penal, fiscal, administrativa o de cualquier rama del derecho', 'ELIMINADO La información relativa a una persona que se encuentre sujeta a un procedimiento administrativo seguido en forma de juicio o jurisdiccional de cualquier rama del derecho, <referencia>por ser un dato sobre la situación jurídica o legal de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 7 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(103, 16, 'Nombre del Denunciante o Quejoso', 'ELIMINADO La información relativa nombre del denunciante o quejoso, <referencia>por ser un dato sobre la situación jurídica o legal de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 7 de los LGMCDIEVP', 1)");
            // Rows 104 to 115 use category 17.
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(104, 17, 'Trayectoria educativa', 'ELIMINADO la trayectoria educativa, <referencia>por ser un dato académico de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 8 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(105, 17, 'Calificaciones', 'ELIMINADO las calificaciones, <referencia>por ser un dato académico de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 8 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(106, 17, 'Avances de Créditos académico', 'ELIMINADO los avances de Créditos, <referencia>por ser un dato académico de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 8 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(107, 17, 'Tipos de Exámenes académicos', 'ELIMINADO el tipo de examen académico, <referencia>por ser un dato académico de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 8 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(108, 17, 'Promedio', 'ELIMINADO el promedio, <referencia>por ser un dato académico de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 8 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(109, 17, 'Número de Matrícula Escolar', 'ELIMINADO el número de matrícula escolar, <referencia>por ser un dato académico de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 8 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(110, 17, 'Títulos profesionales de particulares', 'ELIMINADO el título profesional de particular, <referencia>por ser un dato académico de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 8 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(111, 17, 'Cédula profesional de un particular', 'ELIMINADO la cédula profesional de un particular, <referencia>por ser un dato académico de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 8 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(112, 17, 'Certificados académicos', 'ELIMINADO el certificado académicos, <referencia>por ser un dato académico de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 8 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(113, 17, 'Reconocimientos', 'ELIMINADO los reconocimientos, <referencia>por ser un dato académico de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 8 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(114, 17, 'Solicitud de aspirante', 'ELIMINADO la solicitud de aspirante, <referencia>por ser un dato académico de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 8 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(115, 17, 'Evaluaciones académicas', 'ELIMINADO las evaluaciones académicas, <referencia>por ser un dato académico de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 8 de los LGMCDIEVP', 1)");
            // Rows 116 to 120 use category 18. Row 117's vchFundamento cites two numerals where
            // the other rows of the block cite one.
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(116, 18, 'Información relativa al tránsito de las personas dentro y fuera del País e información migratoria', 'ELIMINADO la información relativa al tránsito de las personas dentro y fuera del País e información migratoria, <referencia>por ser un dato de tránsito y movimiento migratorio de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 9 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(117, 18, 'Número de pasaporte', 'ELIMINADO el número de pasaporte, <referencia>por ser un dato de tránsito y movimiento migratorio de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 1 y/o 9 de los LGMCDIEVP', 1)");
            // The Java unicode escapes become non-breaking space characters, so this name is
            // stored with them, including a trailing one. A search for the exact name written with
            // ordinary spaces would not match this row.
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(118, 18, 'Número Único de Extranjero\u00a0(NUE)\u00a0', 'ELIMINADO el número de número único de extranjero\u00a0(NUE), <referencia>por ser un dato de tránsito y movimiento migratorio de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 9 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(119, 18, 'Cédula Migratoria', 'ELIMINADO la cédula migratoria, <referencia>por ser un dato de tránsito y movimiento migratorio de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 9 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(120, 18, 'Número de Visa', 'ELIMINADO el número de visa, <referencia>por ser un dato de tránsito y movimiento migratorio de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 9 de los LGMCDIEVP', 1)");
            // Rows 121 to 125 use category 14.
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(121, 14, 'Correo electrónico de particulares', 'ELIMINADO el correo electrónico de un particular, <referencia>por ser un dato electrónico confidencial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 10 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(122, 14, 'Firma electrónica', 'ELIMINADO la firma electrónica, <referencia>por ser un dato electrónico confidencial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 10 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(123, 14, 'Contraseñas', 'ELIMINADO la contraseña, <referencia>por ser un dato electrónico confidencial  de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 10 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(124, 14, 'Vínculo para acceder a redes sociales de personas físicas', 'ELIMINADO el vínculo para acceder a redes sociales de personas físicas, <referencia>por ser un dato electrónico confidencial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 10 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(125, 14, 'Código QR', 'ELIMINADO el número, <referencia>por ser un dato electrónico confidencial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 10 de los LGMCDIEVP', 1)");
            // Rows 126 to 134 use category 10.
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(126, 10, 'Huella dactilar', 'ELIMINADO la huella dactilar, <referencia>por ser un dato biométrico confidencial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 11 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(127, 10, 'Reconocimiento facial', 'ELIMINADO el reconocimiento facial, <referencia>por ser un dato biométrico confidencial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 11 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(128, 10, 'Reconocimiento de iris', 'ELIMINADO el reconocimiento de iris, <referencia>por ser un dato biométrico confidencial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 11 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(129, 10, 'Reconocimiento de retina', 'ELIMINADO el reconocimiento de retina, <referencia>por ser un dato biométrico confidencial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 11 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(130, 10, 'Reconocimiento vascular', 'ELIMINADO el reconocimiento vascular, <referencia>por ser un dato biométrico confidencial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 11 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(131, 10, 'Reconocimiento de la geometría de la mano', 'ELIMINADO el reconocimiento de la geometría de la mano, <referencia>por ser un dato biométrico confidencial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 11 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(132, 10, 'Reconocimiento de la escritura', 'ELIMINADO el reconocimiento de la escritura, <referencia>por ser un dato biométrico confidencial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 11 de los LGMCDIEVP', 1)");
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(133, 10, 'Reconocimiento de la voz', 'ELIMINADO el reconocimiento de la voz, <referencia>por ser un dato biométrico confidencial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 11 de los LGMCDIEVP', 1)");
            // Row 134 is the last one. actualizaDatosPersonales reads its intDatoPersonal as the
            // base for renumbering the legal bases, so adding rows after it moves those numbers up
            // by one per row.
            consulta.execute("INSERT INTO tb_datospersonales(intDatoPersonal, id_Catalogo, vchDatoPersonal, vchDescripcion, vchFundamento, tynActivo) values(134, 10, 'Reconocimiento de escritura de teclado', 'ELIMINADO el reconocimiento de escritura de teclado, <referencia>por ser un dato biométrico confidencial de conformidad con los ', 'artículos 3.2 fracción II inciso ''''a'''' y 21.1 fracción I de la LTAIPEJM; 3.1 fracción IX y X de la LPDPPSOEJM; y Trigésimo Octavo fracción I numeral 11 de los LGMCDIEVP', 1)");
            
        }
        catch(SQLException e)
        {
            // If the CREATE or any insert fails, the remaining inserts are skipped and the error
            // is shown. This method opens no transaction, so it does not undo rows that were
            // inserted before the failure.
            System.out.println("Mensaje:"+e.getMessage());
            System.out.println("Estado:"+e.getSQLState());
            System.out.println("Codigo del error:"+e.getErrorCode());
            JOptionPane.showMessageDialog(null, ""+e.getMessage());
        }finally{
            try
            {
                consulta.close();
                conexion.close();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }
}
